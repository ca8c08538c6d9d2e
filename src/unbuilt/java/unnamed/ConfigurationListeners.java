/*
 * Contract for adding and removing configuration-change listeners.
 */
package unnamed;

public interface ConfigurationListeners {
    void addOnConfigurationChangedListener(ConfigurationConsumer listener);

    void removeOnConfigurationChangedListener(ConfigurationConsumer listener);
}
