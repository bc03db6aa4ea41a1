/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.welsavik.e_life.widget

import androidx.core.content.FileProvider

class ELifeFileProvider : FileProvider()
