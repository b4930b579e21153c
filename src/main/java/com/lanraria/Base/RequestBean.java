/*
 * Collects request parameters in a string-keyed HashMap. Single values are replaced on each add,
 * and lists can either replace or extend the list already stored.
 */
package com.lanraria.Base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//请求的数据
public class RequestBean {

     private Map<String, Object> map;

     public RequestBean() {
          map = new HashMap<>();
     }

     public Map<String,Object> getMap() {
          return map;
     }

     public void addValue(String key,Object value){
          map.remove(key);
          map.put(key,value);
     }
     //如果add是true 替代原有list，否则从原有list上添加
     public void addValues(String key,List list,boolean add){
           if(add){
                map.remove(key);
                map.put(key,list);
           }else{
                List list1= (List) map.get(key);
                if(list1==null){
                     list1=new ArrayList();
                     map.put(key,list1);
                }
                list1.addAll(list);
           }
     }
     public Object getValue(String key){
          return map.get(key);
     }
     /**
      * This throws ClassCastException if the key holds something other than a List. It returns
      * null if the key is absent.
      */
     public List getValues(String key){
          return (List) map.get(key);
     }
}
