/*
 * Captures the generic list type so Gson can deserialize category config entries.
 */
package app.arc

import com.google.gson.reflect.TypeToken
import com.r7.domain.datasource.network.dto.SectionCategoryRemoteConfigDto

class SectionCategoryListType : TypeToken<List<SectionCategoryRemoteConfigDto>>()
