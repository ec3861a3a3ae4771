package com.app.feature.biller.data

import javax.inject.Inject

/** Held by the FIF confirmation's view model; it takes nothing and is asked nothing there. */
class ProductBrandHelper @Inject constructor()
