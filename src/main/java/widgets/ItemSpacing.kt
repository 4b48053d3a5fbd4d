package widgets

/** The injected coroutine scope (the Hilt singleton's IO scope), under the name PrivateMediaFragment uses. */
typealias ItemSpacing = kotlinx.coroutines.CoroutineScope
