package web;

/**
 * app.web.WebClient under the package the web page screen imports it from.
 */
public final class WebClient extends app.web.WebClient {
    public WebClient(int kind, Object host) {
        super(kind, host);
    }
}
