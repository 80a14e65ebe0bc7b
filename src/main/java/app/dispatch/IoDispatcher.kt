/*
 * Declares a single shared instance of BaseSource with no behaviour of its own.
 */
package app.dispatch

import common.BaseSource

object IoDispatcher : BaseSource()
