package app.helper;

public class ConsultHelper {
    /**
     * Implemented by the consult screen's holder; it declares no methods.
     */
    public interface Callback {
    }
}
