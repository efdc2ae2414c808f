/*
 * Creates six composable lambdas once, at class initialisation, and keeps them as shared static
 * fields. SectionListContent places loadingItem, emptyItem and appendLoadingItem as trailing list
 * items, chosen by load state.
 */
package app.section;

public final class SectionComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl toolbarContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl loadingItem;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyItem;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl appendLoadingItem;

    static {
        // Each wrapper gets a fixed key and tracking off (false). The per-build lambdas in
        // SectionListContent and CategoryRowContent are created with true instead.
        HeaderContent header = new HeaderContent(0);
        headerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-923316075, false, header);
        ToolbarContent toolbar = new ToolbarContent();
        toolbarContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1152054816, false, toolbar);
        PlaceholderContent placeholder = new PlaceholderContent();
        placeholderContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1129473216, false, placeholder);
        LoadingContent loading = new LoadingContent();
        loadingItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(1599606463, false, loading);
        EmptyContent empty = new EmptyContent();
        emptyItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1509697482, false, empty);
        // appendLoadingItem wraps SectionItemContent, which draws a LoadingIndicator.
        SectionItemContent appendLoading = new SectionItemContent();
        appendLoadingItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1263889608, false, appendLoading);
    }
}
