package com.biz.eisp.api.webservicesub;

/**
 *  Zdencare_serviceCallbackHandler Callback class, Users can extend this class and implement
 *  their own receiveResult and receiveError methods.
 */
public abstract class Zdencare_serviceCallbackHandler{



    /**
     * Opaque caller object returned unchanged to the receive methods after a non-blocking call
     * completes; null when the no-argument constructor is used.
     */
    protected Object clientData;

    /**
    * User can pass in any object that needs to be accessed once the NonBlocking
    * Web service call is finished and appropriate method of this CallBack is called.
    * @param clientData Object mechanism by which the user can pass in user data
    * that will be avilable at the time this callback is called.
    */
    public Zdencare_serviceCallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
    * Please use this constructor if you don't want to set any clientData
    */
    public Zdencare_serviceCallbackHandler(){
        this.clientData = null;
    }

    /**
     * Get the client data
     */

     public Object getClientData() {
        return clientData;
     }

        
           /**
            * auto generated Axis2 call back method for zDATA_TO_SAP_SYNC method
            * override this method for handling normal response from zDATA_TO_SAP_SYNC operation
            */
           public void receiveResultzDATA_TO_SAP_SYNC(
                    Zdencare_serviceStub.ZDATA_TO_SAP_SYNCResponse result
                        ){
           }

          /**
           * auto generated Axis2 Error handler
           * override this method for handling error response from 
           * zDATA_TO_SAP_SYNC operation
           */
            public void receiveErrorzDATA_TO_SAP_SYNC(Exception e) {
            }
       


}
