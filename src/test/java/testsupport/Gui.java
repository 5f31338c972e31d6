package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Swing helpers shared by the tests.
 */
public final class Gui {

    private Gui() {
    }

    /** Every component of the given type under the container, in tree order. */
    public static <T> List<T> all(Container container, Class<T> type) {
        // A matching container is added before its children, since the search goes down into every
        // container.
        List<T> found = new ArrayList<>();
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    /**
     * Unlike Runnable, the body may throw checked exceptions.
     */
    public interface Body {
        void run() throws Exception;
    }

    /** Runs the body on the event thread and waits for it. */
    public static void edt(Body body) throws Exception {
        try {
            EventQueue.invokeAndWait(() -> {
                try {
                    body.run();
                } catch (Exception e) {
                    // Wraps checked exceptions so they can leave the Runnable.
                    throw new RuntimeException(e);
                }
            });
        } catch (InvocationTargetException e) {
            // Unwraps one RuntimeException layer that has a cause; an Error such as a failed
            // assertion is rethrown as it is, so JUnit reports the real failure.
            Throwable cause = e.getCause() instanceof RuntimeException && e.getCause().getCause() != null
                    ? e.getCause().getCause() : e.getCause();
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new Exception(cause);
        }
    }

    public static <T> T onEdt(Callable<T> call) throws Exception {
        // A list holds the result because the lambda cannot assign a local.
        List<T> result = new ArrayList<>();
        edt(() -> result.add(call.call()));
        return result.get(0);
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        // 100 tries 50 ms apart give about 5 seconds; each check runs on the event thread.
        for (int i = 0; i < 100; i++) {
            if (onEdt(condition::getAsBoolean)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * Starts the call on the event thread, answers the option pane it opens with the option, and
     * returns the dialog's "title: message" once the call has ended.
     */
    public static String answer(Runnable call, int option) throws Exception {
        // invokeLater, not edt: the call blocks in its modal dialog until it is answered, so
        // waiting for it here would hang.
        EventQueue.invokeLater(call);
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && !all(w, JOptionPane.class).isEmpty()) {
                    JOptionPane pane = all(w, JOptionPane.class).get(0);
                    shown.add(((Dialog) w).getTitle() + ": " + pane.getMessage());
                    // Setting the pane's value closes the dialog it created.
                    pane.setValue(option);
                    return true;
                }
            }
            return false;
        });
        // An empty event-thread run lets queued events be processed before the text is returned.
        edt(() -> { });
        return shown.get(0);
    }

    /** Types the text into the field as key strokes at its caret. */
    public static void type(JTextComponent field, String text) {
        for (char c : text.toCharArray()) {
            // Sends KEY_TYPED only, with no modifiers, so listeners for pressed or released keys
            // see nothing.
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_UNDEFINED, c));
        }
    }

    /** Sends a released key to the component, as the panels' key adapters listen for it. */
    public static void release(Component component, int keyCode) {
        component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    /**
     * A listener of the given interface that records each callback's name; its saves return the
     * given result.
     */
    public static <T> T recorder(Class<T> type, List<String> calls, boolean saves) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Methods returning boolean get the given result and all others get null, so a
                    // method returning another primitive would fail on its null result.
                    return method.getReturnType() == boolean.class ? saves : null;
                }));
    }

    public static void disposeWindows() throws Exception {
        edt(() -> {
            // Disposes every window of the VM, windows of earlier tests included.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
