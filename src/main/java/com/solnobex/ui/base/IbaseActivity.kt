/*
 * Runs the overridable initData hook right after each layout-id setContentView call.
 */
package com.solnobex.ui.base

open class IbaseActivity : BaseActivity() {

    override fun setContentView(layoutId: Int) {
        super.setContentView(layoutId)
        initData()
    }

    open fun initData() {

    }


}
