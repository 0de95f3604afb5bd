/*
 * Immutable value object carrying one request agent string, fixed at construction.
 */
package config;

public final class RequestAgentConfig {
    public final String requestAgent;

    public RequestAgentConfig(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
