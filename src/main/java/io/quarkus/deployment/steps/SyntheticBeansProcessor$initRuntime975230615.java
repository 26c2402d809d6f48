/*
 * Registers the synthetic beans that are initialised at runtime. First it wraps the main and
 * Mutiny routers in suppliers and republishes them. Then it gathers values published by earlier
 * tasks into a map keyed by bean identifier and hands that map to
 * ArcRecorder.initRuntimeSupplierBeans. Every value is looked up by a string key: Vert.x, both
 * event loop groups, both routers, the managed executor, the basic auth mechanism, the OpenAPI
 * filter, the data source and the command-line arguments. The tasks that publish those keys
 * therefore have to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        
        ArcRecorder recorder = new ArcRecorder();
        // "proxykey58" holds the main router RuntimeValue placed by the router pre-initialisation
        // task. The supplier made from it is republished as "proxykey154".
        Object router = startupContext.getValue("proxykey58");
        java.util.function.Supplier routerSupplier = recorder.createSupplier(((RuntimeValue) router));
        startupContext.putValue("proxykey154", routerSupplier);
        // In the same way, the Mutiny router under "proxykey59" becomes a supplier stored under
        // "proxykey155".
        Object mutinyRouter = startupContext.getValue("proxykey59");
        java.util.function.Supplier mutinyRouterSupplier = recorder.createSupplier(((RuntimeValue) mutinyRouter));
        startupContext.putValue("proxykey155", mutinyRouterSupplier);
        HashMap beans = new HashMap();
        Object bossEventLoopGroup = startupContext.getValue("proxykey56");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        Object vertx = startupContext.getValue("proxykey52");
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        // This reads back the supplier stored a few lines above under "proxykey155", so that
        // putValue must come before this lookup.
        Object mutinyRouterBean = startupContext.getValue("proxykey155");
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouterBean);
        Object securityFilter = startupContext.getValue("proxykey109");
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", securityFilter);
        Object managedExecutor = startupContext.getValue("proxykey54");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        // This makes the same round trip for the router supplier stored earlier under
        // "proxykey154".
        Object routerBean = startupContext.getValue("proxykey154");
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", routerBean);
        Object basicAuthMechanism = startupContext.getValue("proxykey61");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
        // The runtime stores the raw command-line arguments under this fixed descriptive key
        // rather than a numbered proxykey.
        Object commandLineArgs = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object mainEventLoopGroup = startupContext.getValue("proxykey55");
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        Object dataSource = startupContext.getValue("proxykey34");
        beans.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
        // The map is a HashMap, so the order of the puts above has no effect on what the recorder
        // receives.
        recorder.initRuntimeSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
