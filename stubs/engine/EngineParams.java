// Stands in for Glide's EngineJobFactory parameters.
package engine;

public class EngineParams {
    public Object firstResource;

    public Object secondResource;

    public Object thirdResource;

    public Object fourthResource;

    public Object engineListener;

    public Object resourceListener;

    public Object pool;
}
