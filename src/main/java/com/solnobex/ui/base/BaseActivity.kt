package com.solnobex.ui.base

import android.app.Activity

open class BaseActivity : Activity()
