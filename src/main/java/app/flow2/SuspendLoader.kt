/*
 * Suspends on the owner's delegate to load the request and returns its result unchanged.
 */
package app.flow2

import app.request.LoadRequest

suspend fun loadRequest(owner: RequestLoader, request: LoadRequest): Any? =
    owner.delegate.load(request)
