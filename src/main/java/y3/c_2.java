package y3;

import flc.ast.bean.SelectFileBean;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public final List<SelectFileBean> a = new ArrayList<>();

    public static c_2 a() {
        return INSTANCE;
    }
}
