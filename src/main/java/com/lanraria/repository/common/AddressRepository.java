/*
 * Fetches one level of a province, city and district hierarchy from the server and publishes it
 * through a single LiveData. requestAddressList picks an interface code from the requested level,
 * sends the parent ID, and remembers the level in the type field. onSuccess later splits the
 * parsed list into parallel ID and name lists and posts them with that level, while onFail posts
 * the base class's failure response.
 */
package com.lanraria.repository.common;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.javabean.AddressBean;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressRepository extends BaseRepository {

    public static final int FLAG_PRIVINCE = 1;//省
    public static final int FLAG_CITY = 2;//市
    public static final int FLAG_DISTRICT = 3;//区

    /**
     * Receives the outcome of every requestAddressList call, success or failure; observers read
     * the keys response, values1, values2 and values3.
     */
    private MutableLiveData<ResponseBean> addressLiveData = new MutableLiveData<>();

    private int type;

    public void requestAddressList(RequestBean requestBean){
        String value = (String) requestBean.getValue("values1");
        // The level is kept in a field so onSuccess can echo it back as values1 and an observer
        // can tell which list arrived. A value outside 1 to 3 leaves InterfaceCode unset.
        type = (int)requestBean.getValue("values2");
        Map<String, String> map = new HashMap<>();
        if (type == FLAG_PRIVINCE){
            map.put("InterfaceCode", "920201031");
        }else if (type == FLAG_CITY){
            map.put("InterfaceCode", "920201032");
        }else if (type == FLAG_DISTRICT){
            map.put("InterfaceCode", "920201033");
        }
        // PID is the parent's ID taken from values1, and Name is sent empty on every call.
        map.put("PID", value);
        map.put("Name", "");
        // Request code 100001 is the key that onSuccess switches on.
        XUitlsHttp.http().post(map, this, this, 100001);

    }

    @Override
    public void onSuccess(String result, int flag) {
        super.onSuccess(result, flag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean = new ResponseBean();
        switch (flag) {
            case 100001:
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    List<AddressBean> list = JsonParseUtil.getListBean(httpBean.content, AddressBean.class, "List");
                    List<String> id = new ArrayList<>();
                    List<String> name = new ArrayList<>();
                    // Index i of id and index i of name come from the same AddressBean, so a
                    // position in one list looks up the matching entry in the other; an empty List
                    // gives two empty lists.
                    for (int i = 0; i < list.size(); i++) {
                        String mID = list.get(i).getID();
                        String nameB = list.get(i).getNAME();
                        id.add(mID);
                        name.add(nameB);
                    }
                    responseBean.addValue("values1", type);
                    responseBean.addValue("values2", id);
                    responseBean.addValue("values3", name);
                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // Posted on both branches, so an observer gets a response for every server reply
                // tagged 100001.
                addressLiveData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object object, int flag) {
        super.onFail(object, flag);
        addressLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getAddressLiveData(){
        return addressLiveData;
    }




}
