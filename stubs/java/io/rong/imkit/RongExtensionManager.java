/* Stand-in for the io.rong.imkit library (IM kit), written for this project. The registered extension modules. */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    private RongExtensionManager() {
        modules.add(new DefaultExtensionModule());
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /** Adds the module; one of the same class registered before (by an earlier start of the app in this process) is replaced. */
    public void registerExtensionModule(IExtensionModule module) {
        modules.removeIf(m -> m.getClass() == module.getClass());
        modules.add(module);
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }
}
