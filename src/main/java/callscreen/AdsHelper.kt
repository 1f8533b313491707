package callscreen

/** The calling screen's name for the call manager. */
typealias AdsHelper = telecom.CallManager
