package sections

import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.MenuCategory

/** The portal's sections, grouped in menu categories, from the content API. */
class SectionsRepository(private val service: CmsService) {
    /**
     * Service exceptions reach the caller, and the service's order is kept.
     */
    suspend fun categories(): List<MenuCategory> = service.getMenuCategories().map { it.toModel() }
}
