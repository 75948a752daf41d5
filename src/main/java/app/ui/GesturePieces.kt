package app.ui

/** The gallery page's zoom and pan handler, as [StateCollector] names it. */
typealias PointerStateUpdater = ZoomGesture
