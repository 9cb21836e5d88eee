// Stand-in for the carbon library's (carbon.component) MenuItem: only the type the carbon bindings hold.
package carbon.component;

public class MenuItem {
}
