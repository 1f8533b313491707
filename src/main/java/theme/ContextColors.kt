package theme

/** The history and most-called rows' name for the colour and size look-ups. */
typealias ContextColors = app.extensions.ContextColors
