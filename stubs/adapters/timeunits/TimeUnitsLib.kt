// Gives the invented names of kotlin.time's duration unit and its java.util.concurrent.TimeUnit to the real library.
package timeunits

import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

typealias DurationUnitValue = DurationUnit

/** DurationUnit's own (internal) timeUnit, through the public toTimeUnit(). */
val DurationUnit.timeUnit: TimeUnit get() = toTimeUnit()
