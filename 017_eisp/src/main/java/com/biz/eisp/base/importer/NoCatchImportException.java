/*
 * Unchecked exception for import failures; its three constructors pass a message, a cause, or both
 * straight to RuntimeException.
 */
package com.biz.eisp.base.importer;

public class NoCatchImportException extends RuntimeException{
    private static final long serialVersionUID = 1L;
    
    public NoCatchImportException(String message){
        super(message);
    }
    public NoCatchImportException(Throwable cause){
        super(cause);
    }
    public NoCatchImportException(String message, Throwable cause){
        super(message, cause);
    }    
}
