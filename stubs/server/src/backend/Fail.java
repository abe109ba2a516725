// Stand-in for the app's backend (which can't be had): a refusal, answered as {"code":"FAIL","message":...}.
package backend;

public class Fail extends RuntimeException {
    public Fail(String message) {
        super(message);
    }
}
