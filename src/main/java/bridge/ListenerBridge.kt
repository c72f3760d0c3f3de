package bridge

/**
 * The bottom navigation's item-selected listener: it carries the activity whose screens the
 * navigation swaps (handler.WebMessageHandler reads [owner]).
 */
class ListenerBridge(@JvmField val owner: Any)
