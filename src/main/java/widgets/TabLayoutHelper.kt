package widgets

/** The injected main dispatcher, under the name PrivateMediaFragment uses. */
typealias TabLayoutHelper = kotlinx.coroutines.MainCoroutineDispatcher
