/*
 * Creates the Swagger UI request handler, which serves static files from one classpath web root,
 * and stores it in the startup context under "proxykey66". It reads the shutdown context that the
 * runtime keeps under its class-name key, so that value must be present before this task runs. The
 * router-initialising task later mounts this handler at /swagger-ui.html and /swagger-ui.html*.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // The initial capacity of 1 matches the single web-root configuration added below.
        ArrayList webRootConfigurations = new ArrayList(1);
        FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        // This directory string is repeated as the first argument to recorder.handler, so the two
        // must be changed together.
        webRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        webRootConfiguration.setWebRoot("");
        webRootConfigurations.add(webRootConfiguration);
        SwaggerUiRuntimeConfig runtimeConfig = Config.SwaggerUiRuntimeConfig_2;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The arguments are the resource directory, the UI path "/swagger-ui.html", the web-root
        // list, the runtime config and the shutdown context. The list and context are cast from
        // raw Objects here, so a stored value of another type fails with ClassCastException.
        io.vertx.core.Handler swaggerUiHandler = recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/swagger-ui.html", ((List) webRootConfigurations), runtimeConfig, ((ShutdownContext) shutdownContext));
        startupContext.putValue("proxykey66", swaggerUiHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
