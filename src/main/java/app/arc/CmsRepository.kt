package app.arc

import com.r7.domain.datasource.network.CmsService

/**
 * Holds the CMS Retrofit service for the use cases (e.g. MenuCategoryFetch).
 */
class CmsRepository(val cmsService: CmsService)
