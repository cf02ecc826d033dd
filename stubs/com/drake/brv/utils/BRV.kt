// Stand-in for BRV's settings object (BRV is not served here): the data-binding variable id that
// every row's model is bound to. The application sets it at start.
package com.drake.brv.utils

object BRV {
    var modelId: Int = 0
}
