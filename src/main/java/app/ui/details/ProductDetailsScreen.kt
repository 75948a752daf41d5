package app.ui.details

/** Holder of screens the route bodies call in compiled shape; the search screen is [SearchResults]. */
object ProductDetailsScreen
