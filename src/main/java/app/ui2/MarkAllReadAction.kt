package app.ui2

/** "Mark all read" under the name NotificationsHeaderItem calls it by: ActionRunner kind 3. */
typealias MarkAllReadAction = ActionRunner
