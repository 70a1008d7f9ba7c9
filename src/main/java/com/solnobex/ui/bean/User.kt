/*
 * Holds one process-wide mutable token that any code can read or assign.
 */
package com.solnobex.ui.bean

object User {
    var token = ""
}
