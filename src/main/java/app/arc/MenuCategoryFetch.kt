package app.arc

class MenuCategoryFetch(private val repository: MenuRepositoryImpl) {

    /**
     * Maps each menu category from the CMS to the model, keeping its order.
     */
    suspend operator fun invoke(): List<MenuCategory> {
        return repository.cmsService.getMenuCategories().map { it.toModel() }
    }
}
