package menu

/** The bottom navigation's menu and its selection callback (appcompat's MenuBuilder). */
typealias MenuBuilderItem = androidx.appcompat.view.menu.MenuBuilder
typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
