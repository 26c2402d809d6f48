/*
 * Registers HTTP routes in two groups. First it adds two Swagger UI routes to the main router from
 * "proxykey58". Then it creates a second router from the Vert.x supplier, publishes it as
 * "proxykey180", and attaches four OpenAPI routes to it. Each route pairs a BasicRoute path with a
 * handler read from the context: the Swagger UI handler under "proxykey66" or the OpenAPI handler
 * under "proxykey111". The finalize task later mounts "proxykey180" onto the main router at "/q/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        BasicRoute swaggerUiRoute = new BasicRoute();
        // The exact path here and the wildcard path below map to the same handler. With the Vert.x
        // trailing "*" prefix match, both /swagger-ui.html and any path that starts with it reach
        // the Swagger UI handler.
        swaggerUiRoute.setPath("/swagger-ui.html");
        Object swaggerUiRouter = startupContext.getValue("proxykey58");
        Object swaggerUiHandler = startupContext.getValue("proxykey66");
        // valueOf resolves the handler type by name and throws IllegalArgumentException for a name
        // that is not a constant.
        HandlerType swaggerUiHandlerType = HandlerType.valueOf("NORMAL");
        // BasicRoute is passed where addRoute expects a Function, which is the form it takes the
        // route definition in.
        recorder.addRoute(((RuntimeValue) swaggerUiRouter), ((Function) swaggerUiRoute), ((Handler) swaggerUiHandler), swaggerUiHandlerType);
        BasicRoute swaggerUiWildcardRoute = new BasicRoute();
        swaggerUiWildcardRoute.setPath("/swagger-ui.html*");
        Object swaggerUiWildcardRouter = startupContext.getValue("proxykey58");
        Object swaggerUiWildcardHandler = startupContext.getValue("proxykey66");
        HandlerType swaggerUiWildcardHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) swaggerUiWildcardRouter), ((Function) swaggerUiWildcardRoute), ((Handler) swaggerUiWildcardHandler), swaggerUiWildcardHandlerType);
        Object vertx = startupContext.getValue("proxykey52");
        // The framework router has to be published before the OpenAPI routes below look up
        // "proxykey180". If this were moved later, those lookups would not find it.
        RuntimeValue frameworkRouter = recorder.initializeRouter(((Supplier) vertx));
        startupContext.putValue("proxykey180", frameworkRouter);
        BasicRoute openApiRoute = new BasicRoute();
        openApiRoute.setPath("/openapi");
        Object openApiRouter = startupContext.getValue("proxykey180");
        Object openApiHandler = startupContext.getValue("proxykey111");
        // Only the bare /openapi path uses the BLOCKING handler type. The json, yaml and yml paths
        // below use NORMAL, even though they share the same handler.
        HandlerType openApiHandlerType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((RuntimeValue) openApiRouter), ((Function) openApiRoute), ((Handler) openApiHandler), openApiHandlerType);
        BasicRoute openApiJsonRoute = new BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        Object openApiJsonRouter = startupContext.getValue("proxykey180");
        Object openApiJsonHandler = startupContext.getValue("proxykey111");
        HandlerType openApiJsonHandlerType = HandlerType.valueOf("NORMAL");
        // For example, a request for /openapi.json is served by the handler from "proxykey111" on
        // the framework router, not on the main router.
        recorder.addRoute(((RuntimeValue) openApiJsonRouter), ((Function) openApiJsonRoute), ((Handler) openApiJsonHandler), openApiJsonHandlerType);
        BasicRoute openApiYamlRoute = new BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        Object openApiYamlRouter = startupContext.getValue("proxykey180");
        Object openApiYamlHandler = startupContext.getValue("proxykey111");
        HandlerType openApiYamlHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) openApiYamlRouter), ((Function) openApiYamlRoute), ((Handler) openApiYamlHandler), openApiYamlHandlerType);
        BasicRoute openApiYmlRoute = new BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        Object openApiYmlRouter = startupContext.getValue("proxykey180");
        Object openApiYmlHandler = startupContext.getValue("proxykey111");
        HandlerType openApiYmlHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) openApiYmlRouter), ((Function) openApiYmlRoute), ((Handler) openApiYmlHandler), openApiYmlHandlerType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
