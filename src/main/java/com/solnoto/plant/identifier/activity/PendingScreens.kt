package com.solnoto.plant.identifier.activity

import com.solnoto.plant.identifier.utills.BaseActivity

// Minimal screens the splash can start while LanguageActivity.kt and StartActivity.kt are still left
// out of the build: remove each class here when its own file compiles.
class LanguageActivity : BaseActivity()

class StartActivity : BaseActivity()
