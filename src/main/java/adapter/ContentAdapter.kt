package adapter

/** The content pages of ContentActivity (the activity declares one; the pages are its nav graph's). */
class ContentAdapter
