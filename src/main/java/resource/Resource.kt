package resource

/** The load state of a screen's data: loading, failed (the screen offers a retry) or loaded. */
sealed class Resource<out T> {
    /**
     * Carries no data, so through Nothing one instance serves every T.
     */
    object Loading : Resource<Nothing>()

    object Failure : Resource<Nothing>()

    class Success<out T>(@JvmField val data: T) : Resource<T>()
}
