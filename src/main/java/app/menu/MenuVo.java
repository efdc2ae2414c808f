package app.menu;

/**
 * A row of a menu list: the id of the entry it stands for (an interest id in the sections tab)
 * and the title shown.
 */
public final class MenuVo {
    /**
     * Both are final, so a new title needs a new MenuVo.
     */
    public final String id;
    public final String title;

    public MenuVo(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
