package qi

/** How the interests tab lays out a category: nested (its headlines under its name). */
enum class InterestsSection { Nested }
