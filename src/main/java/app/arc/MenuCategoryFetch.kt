/*
 * Fetches menu categories from the CMS service and maps each to its domain model.
 */
package app.arc

import com.r7.domain.model.MenuCategory

class MenuCategoryFetch(private val repository: CmsRepository) {

    suspend operator fun invoke(): List<MenuCategory> {
        return repository.cmsService.getMenuCategories().map { it.toModel() }
    }
}
