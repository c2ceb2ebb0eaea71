package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// Holds the current settings value.
class SettingsSource(@JvmField val settings: MutableStateFlow<Any?> = MutableStateFlow(null))
