// Stands in for the Firebase ComponentFactory interface.
package factories;

import containers.DependencyContainer;

public interface InstanceFactory {
    Object getComponents(DependencyContainer container);
}
