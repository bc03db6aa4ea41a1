/*
 * Contract that wraps an HttpRequest into an HttpCall and supplies a request.
 */
package app.network

interface RequestFactory {
    fun newCall(request: HttpRequest): HttpCall
    fun request(): HttpRequest
}
