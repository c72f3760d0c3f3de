// Stand-in for a reactive-streams Consumer (accept one value).
package reactive;

public interface ValueConsumer {
    void accept(Object value);
}
