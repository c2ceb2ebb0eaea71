package unnamed

import rs.core.severe

// Reports a skin missing from a skeleton.
fun reportMissingSkin(name: String) = severe("skin not found, name=$name")
