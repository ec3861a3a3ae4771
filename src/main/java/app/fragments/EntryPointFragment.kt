package app.fragments

import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject dependencies into this fragment.
 */
@AndroidEntryPoint
class EntryPointFragment :BaseNavHostFragment()
