package app.section;

public final class SectionComposables {
    public static final g1.f_2 headerContent;
    public static final g1.f_2 toolbarContent;
    public static final g1.f_2 placeholderContent;
    public static final g1.f_2 loadingItem;
    public static final g1.f_2 emptyItem;
    public static final g1.f_2 appendLoadingItem;

    static {
        HeaderContent header = new HeaderContent(0);
        headerContent = new g1.f_2(-923316075, header, false);
        ToolbarContent toolbar = new ToolbarContent();
        toolbarContent = new g1.f_2(1152054816, toolbar, false);
        PlaceholderContent placeholder = new PlaceholderContent();
        placeholderContent = new g1.f_2(-1129473216, placeholder, false);
        LoadingContent loading = new LoadingContent();
        loadingItem = new g1.f_2(1599606463, loading, false);
        EmptyContent empty = new EmptyContent();
        emptyItem = new g1.f_2(-1509697482, empty, false);
        // The append spinner is the same object that the list appends while the next page loads.
        SectionItemContent appendLoading = new SectionItemContent();
        appendLoadingItem = new g1.f_2(-1263889608, appendLoading, false);
    }
}
