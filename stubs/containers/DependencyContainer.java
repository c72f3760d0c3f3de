// Stands in for the Firebase component container (ComponentContainer).
package containers;

/**
 * Declares no methods; Firebase's ComponentContainer offers get and getProvider.
 */
public interface DependencyContainer {
}
