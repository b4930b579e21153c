/*
 * Dispatches seven request codes to seven different repository methods, all on one shared
 * repository instance. Each kind of result is published on its own LiveData. Callers pick the
 * operation by the "request" value in the bean, then observe the matching getter.
 */
package com.lanraria.viewModel;

import android.arch.lifecycle.MutableLiveData;

import com.lanraria.Base.BaseRepository;
import com.lanraria.Base.BaseViewModel;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.repository.HdRepsitory;

public class HdModel extends BaseViewModel {
    /**
     * The only repository for this model. Every request and every LiveData getter goes through it.
     */
    HdRepsitory repsitory;

    {

        repsitory = new HdRepsitory();
    }

    /**
     * The case labels are not in numeric order, but a switch matches by value, so the order has no
     * effect. Code 25123 loads the home data, 33189 the list, 33190 the type list, 33191 the
     * template list, 33192 the yhq list, 33193 the fans data and 33194 the template detail.
     */
    public void LoadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 33189:
                repsitory.requesthdList(bean);
                break;
            case 25123:
                repsitory.requesthdHomeBean(bean);
                break;
            case 33192:
                repsitory.requestYhqList(bean);
                break;
            case 33191:
                repsitory.requestActiveTemplateList(bean);
                break;
            case 33190:
                repsitory.requestHdmbTypeList(bean);
                break;
            case 33193:
                repsitory.requestFansWx(bean);
                break;
            case 33194:
                repsitory.requestActiveTemplateDetail(bean);
                break;
            // Codes outside the seven listed fall here and make no request.
            default:
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repsitory;
    }

    /**
     * Each getter below hands back the repository's LiveData for one result kind, so observers
     * attach directly to what the repository publishes.
     */
    public MutableLiveData<ResponseBean> getHdhomeLiveData() {
        return repsitory.getHdhomeLiveData();
    }

    public MutableLiveData<ResponseBean> getMyhdListLiveData() {
        return repsitory.getMyhdListLiveData();
    }

    public MutableLiveData<ResponseBean> gethdmbTypeLiveData() {
        return repsitory.gethdmbTypeLiveData();
    }

    public MutableLiveData<ResponseBean> gethdmblistLiveData() {
        return repsitory.gethdmblistLiveData();
    }

    public MutableLiveData<ResponseBean> getYhqListLiveData() {
        return repsitory.getYhqListLiveData();
    }

    public MutableLiveData<ResponseBean> getFansWxLiveData() {
        return repsitory.getFansWxLiveData();
    }

    /**
     * Exposes the repository's template-detail LiveData.
     */
    public MutableLiveData<ResponseBean> getHdmbTemplateDetailLiveData() {
        return repsitory.getHdmbTemplateDetailLiveData();
    }
}
