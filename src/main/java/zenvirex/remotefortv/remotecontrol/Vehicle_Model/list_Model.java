/*
 * Holds a single mutable string, compname, set by the constructor and read or replaced through its
 * getter and setter.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_Model;

public class list_Model {
    String compname;



    public list_Model(String compname) {
        this.compname = compname;

    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }
}
