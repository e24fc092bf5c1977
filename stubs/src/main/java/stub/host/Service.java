// Stand-in for Fabric Loader: the Mixin service and global properties, over the system class loader.
package stub.host;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	static IMixinTransformer transformer;
	static final Map<IPropertyKey, Object> props = new HashMap<>();

	record Key(String name) implements IPropertyKey {}

	public String getName() { return "Stand-in"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
	protected ILogger createLogger(String n) { return new LoggerAdapterJava(n); }

	public void offer(IMixinInternal i) {
		if (i instanceof IMixinTransformerFactory f) transformer = f.createTransformer();
		super.offer(i);
	}

	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
	public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, ClassLoader.getSystemClassLoader()); }
	public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return findClass(n, i); }

	public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException { return getClassNode(n, true); }
	public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException, IOException { return getClassNode(n, t, 0); }
	public ClassNode getClassNode(String n, boolean t, int f) throws ClassNotFoundException, IOException {
		InputStream in = getResourceAsStream(n.replace('.', '/') + ".class");
		if (in == null) throw new ClassNotFoundException(n);
		ClassNode c = new ClassNode();
		try (in) {
			new ClassReader(in).accept(c, f);
		}
		return c;
	}

	public IPropertyKey resolveKey(String n) { return new Key(n); }
	public <T> T getProperty(IPropertyKey k) { return (T) props.get(k); }
	public void setProperty(IPropertyKey k, Object v) { props.put(k, v); }
	public <T> T getProperty(IPropertyKey k, T d) { return (T) props.getOrDefault(k, d); }
	public String getPropertyString(IPropertyKey k, String d) { Object v = props.get(k); return v == null ? d : v.toString(); }
}
