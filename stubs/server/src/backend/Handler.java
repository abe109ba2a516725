// Stand-in for the app's backend (which can't be had): one route's handler.
package backend;

/** Answers one request; the result becomes the envelope's data (null = success with no data; byte[] = raw bytes). */
public interface Handler {
    Object handle(Req r) throws Exception;
}
